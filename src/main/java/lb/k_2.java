/*
 * Options built from a preferences file name, which is passed to the parent.
 */
package lb;

/** SharedPreferencesPigeonOptions under its obfuscated name. */
public final class k_2 extends prefs.SharedPreferencesPigeonOptions {
    public k_2(String fileName) {
        super(fileName);
    }
}
