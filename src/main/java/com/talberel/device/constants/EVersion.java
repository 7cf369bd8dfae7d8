/*
 * Lists version kinds with fixed integer ids, from undefine (0) to sys (2), and maps an id back to
 * its constant.
 */
package com.talberel.device.constants;

public enum EVersion {
    undefine(0),
    app(1),
    sys(2);

    private final int id;

    EVersion(int id) {
        this.id = id;
    }

    public int value() {
        return id;
    }

    /**
     * Scans values() in order; an id with no match, such as 5, returns null rather than throwing.
     */
    public static EVersion valueOf(int id) {
        for (EVersion v : EVersion.values()) {
            if (v.id == id) {
                return v;
            }
        }
        return null;
    }

    public enum EManifest {
        version_number

    }
}
