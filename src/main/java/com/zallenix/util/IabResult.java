package com.zallenix.util;

/**
 * Represents the result of an in-app billing operation.
 * A result is composed of a response code (an integer) and possibly a
 * message (String). You can get those by calling
 * {@link #getResponse} and {@link #getMessage()}, respectively. You
 * can also inquire whether the result is a success or a failure by
 * calling {@link #isSuccess()} and {@link #isFailure()}.
 */
public class IabResult {

    //Response of the In-App Billing operations
    int mResponse;
    //Custom message from error that was produced.
    String mMessage;

    /**
     * Initialise the Result object
     * @param response response - SUCCESS or FAILURE 
     * @param message message based on the in-app billing operation results
     *
     */
    public IabResult(int response, String message) {
    	
        // The response code is kept as given; only the message is derived.
        mResponse = response;
        // A null, empty or whitespace-only message falls back to the standard text for the code.
        if (message == null || message.trim().length() == 0) {
            mMessage =  IabHelper.getResponseDesc(response);
        }
        else {
            // A custom message keeps the code text as a suffix, e.g. "Purchase failed (response:
            // <code text>)".
            mMessage = message + " (response: " +  IabHelper.getResponseDesc(response) + ")";
        }
    }
    
    /**
     * Returns the result status 
     * @return mResponse value
     *
     */
    public int getResponse() {
    	
    	return mResponse; 
    }

    /**
     * 
     * @return mMessage value
     * 
     */
    public String getMessage() {
    	
    	return mMessage; 
    	}

    /**
     * Check the result is success or not
     * @return boolean - true for the success response otherwise false
     * 
     */
    public boolean isSuccess() {
       
    	// Only response code 0 counts as success; every other value, negative or positive, is a
    	// failure.
    	return mResponse == 0; 
    	}

    /**
     * Checks if the final response is failure or not
     * @return boolean - true for the failure response otherwise false
     */
    public boolean isFailure() { 
    	
    	// Defined as the exact negation of isSuccess, so the two can never both be true.
    	return !isSuccess();
    	
    	}

    /**
     * Returns the result as a string.
     * @return message String values
     */
    public String toString() {
    	
        // Prints the combined message from the constructor, not the raw code.
        return "IabResult: " + getMessage();
    }
}
