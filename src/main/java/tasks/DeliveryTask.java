package tasks;

import common.DeliveryCallback;

import request.QueuedRequest;

import response.ResponseResult;

/**
 * Delivers a request's result to its callback when run (kind 3: a response delivery).
 */
public final class DeliveryTask implements Runnable {

    public final QueuedRequest request;
    public final ResponseResult result;
    public final DeliveryCallback callback;
    public final int kind;

    public DeliveryTask(QueuedRequest request, ResponseResult result, DeliveryCallback callback, int kind) {
        this.request = request;
        this.result = result;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onDelivered(request, result);
        }
    }
}
