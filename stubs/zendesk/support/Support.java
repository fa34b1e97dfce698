// Stand-in for Zendesk Support's entry point (com.zendesk:support, not served here): no support service.
package zendesk.support;

import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    public void init(Zendesk zendesk) {
    }
}
