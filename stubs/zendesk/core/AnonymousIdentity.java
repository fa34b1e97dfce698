// Stand-in for Zendesk's AnonymousIdentity (com.zendesk:support, not served here).
package zendesk.core;

public final class AnonymousIdentity implements Identity {
}
