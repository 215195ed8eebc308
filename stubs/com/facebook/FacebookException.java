// Stands in for Facebook's com.facebook.FacebookException.
package com.facebook;

public class FacebookException extends RuntimeException {
}
