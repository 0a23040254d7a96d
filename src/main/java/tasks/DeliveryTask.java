package tasks;

import common.DeliveryCallback;

import request.QueuedRequest;

import response.ResponseResult;

/** Delivers a request's result to its callback when run. */
public final class DeliveryTask implements Runnable {

    public final QueuedRequest request;
    public final ResponseResult result;
    public final DeliveryCallback callback;

    /**
     * kind is not kept.
     */
    public DeliveryTask(QueuedRequest request, ResponseResult result, DeliveryCallback callback, int kind) {
        this.request = request;
        this.result = result;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The callback runs on whichever thread runs this task; responseDelivered is not set here.
        callback.onDelivered(request, result);
    }
}
