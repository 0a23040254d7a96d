package response;

/** The result a request's delivery hands to its DeliveryCallback. */
public class ResponseResult {
}
