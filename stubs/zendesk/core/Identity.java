// Stand-in for Zendesk's Identity (com.zendesk:support, not served here).
package zendesk.core;

public interface Identity {
}
