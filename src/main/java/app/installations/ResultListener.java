package app.installations;

import tokens.TokenResult;

/**
 * Callbacks for one token outcome; each returns whether it was handled.
 */
public interface ResultListener {

    // return value indicates if response has been handled
    boolean onResult(TokenResult result);

    // return value indicates if the error has been handled
    boolean onError(Exception err);

}
