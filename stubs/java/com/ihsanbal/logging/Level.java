// Stand-in for LoggingInterceptor's Level (com.ihsanbal.logging, not served): how much of each exchange is logged.
package com.ihsanbal.logging;

public enum Level {
    /** The request line and the response status. */
    BASIC
}
