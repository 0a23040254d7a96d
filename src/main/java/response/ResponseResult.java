package response;

/**
 * The result a request's delivery hands to its DeliveryCallback. Nothing here reads into it.
 */
public class ResponseResult {
}
