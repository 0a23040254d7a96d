package common;

import request.QueuedRequest;

import response.ResponseResult;

/** Receives a request's result when its delivery task runs. */
public interface DeliveryCallback {

    /**
     * Takes the request whose delivery task ran, paired with that request's result.
     */
    void onDelivered(QueuedRequest request, ResponseResult result);
}
