// Stands in for Facebook's com.facebook.GraphResponse.
package com.facebook;

public class GraphResponse {
}
