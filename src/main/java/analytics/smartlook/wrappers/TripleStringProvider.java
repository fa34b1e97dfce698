/*
 * Holds three strings and a selector; a() passes them in order to SmartlookBase.D for kind 0 or to
 * SmartlookBase.S for every other kind.
 */
package analytics.smartlook.wrappers;

import com.smartlook.lf_2;
import com.smartlook.sdk.smartlook.SmartlookBase;

public final class TripleStringProvider implements lf_2.b_2 {

    public final int kind;
    public final String first;
    public final String second;
    public final String third;

    public TripleStringProvider(String str, String str2, String str3, int i2) {
        this.kind = i2;
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    @Override
    public final String a() {
        // For example, kind 1 and kind 9 both call S with the same three strings.
        switch (this.kind) {
            case 0:
                return SmartlookBase.D(this.first, this.second, this.third);
            default:
                return SmartlookBase.S(this.first, this.second, this.third);
        }
    }
}
