/*
 * Decides whether a token result counts as expired, using a lazily created shared instance bound
 * to the shared Clock. A token is expired when its text is empty or when it would run out within
 * the next hour, with all times compared in whole seconds taken from the system clock.
 */
package app.installations;

import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import time.Clock;
import tokens.TokenResult;

public final class TokenValidator {

    // One hour, in seconds
    public static final long TOKEN_EST_VALIDITY_TIME_SECS = TimeUnit.HOURS.toSeconds(1);
    // An 'A' followed by 38 word characters or dashes
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static TokenValidator instance;
    public final Clock tokenStore;

    public TokenValidator(Clock tokenStore) {
        this.tokenStore = tokenStore;
    }

    public static TokenValidator getInstance() {
        if (Clock.instance == null) {
            Clock.instance = new Clock();
        }
        Clock tokenStore = Clock.instance;
        if (instance == null) {
            instance = new TokenValidator(tokenStore);
        }
        return instance;
    }

    public final long currentTimeMillis() {
        Objects.requireNonNull(tokenStore);
        return System.currentTimeMillis();
    }

    public final boolean isExpired(TokenResult tokenResult) {
        if (TextUtils.isEmpty(tokenResult.getToken())) {
            return true;
        }
        // Example: createdAt 1000 and expiresIn 3600 end at 4600; at 1000 seconds the limit is
        // 1000 + 3600 = 4600, which is not less, so the token is not expired, but one second later
        // it is.
        return tokenResult.getExpiresIn() + tokenResult.getCreatedAt()
                < currentTimeSeconds() + TOKEN_EST_VALIDITY_TIME_SECS;
    }

    public final long currentTimeSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(currentTimeMillis());
    }

}
