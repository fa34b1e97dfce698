// Stand-in for a Play Core asset-delivery internal that oblanex's factories only hand on (no member is used).
package oblanex;

public final class ConfigStore {
}
