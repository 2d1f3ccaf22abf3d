/*
 * Wraps an MDFObject and captures its XMI id and UUID at construction, alongside a caller-supplied
 * display name, type name, path and read-access flag. The id, UUID, name and type-name getters
 * read the live artifact while refIsRemoved reports false, and fall back to the captured values
 * once it reports true. The path and read-access getters always return the captured values.
 */
package ru.jallezo.mdf.ext;

/**
 * Thin wrapper of an MDFObject which keeps the values known at creation time.
 */
public class MDFObjectWrapper {
    private MDFObject _artifact;
    private String _xmiid;
    private String _uuid;
    private String _displayName;
    private String _typeName;
    private String _artifactPath;
    private boolean _hasReadAccess;

    /**
     * The artifact must be non-null because its XMI id and UUID are read right away.
     */
    public MDFObjectWrapper(MDFObject artifact,
                            String displayName, String typeName, String artifactPath,
                            boolean hasReadAccess) {
        _artifact = artifact;
        _xmiid = artifact.getXMIID();
        _uuid = artifact.getUUID();
        _displayName = displayName;
        _typeName = typeName;
        _artifactPath = artifactPath;
        _hasReadAccess = hasReadAccess;
    }

    /**
     * @return the (possibly proxified) associated MDFObject
     */
    public MDFObject getArtifact() {
        return _artifact;
    }

    public String getXmiid() {
        // For example, once the artifact is removed, this returns the XMI id captured at
        // construction.
        if (artifactExists()) {
            return _artifact.getXMIID();
        } else {
            return _xmiid;
        }
    }

    public String getUuid() {
        if (artifactExists()) {
            return _artifact.getUUID();
        } else {
            return _uuid;
        }
    }

    /**
     * Equality follows the wrapped artifact alone, so wrappers with different display names but
     * the same artifact are equal; hashCode agrees with this.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MDFObjectWrapper) {
            return _artifact.equals(((MDFObjectWrapper) obj)._artifact);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return _artifact.hashCode();
    }

    @Override
    public String toString() {
        // Always returns the captured display name, even while getName reads the live element
        // name.
        return _displayName;
    }

    public String getName() {
        if (artifactExists()) {
            return _artifact.refGetElementName();

        } else {
            return _displayName;
        }
    }

    /**
     * @return {@code true} if the associated artifact has not been removed
     */
    private boolean artifactExists() {
        return !_artifact.refIsRemoved();
    }

    public String getArtifactPath() {
        return _artifactPath;
    }

    public String getTypeName() {
        if (artifactExists()) {
            return _artifact.refNLSName();

        } else {
            return _typeName;
        }
    }

    public boolean hasReadAccess() {
        return _hasReadAccess;
    }

}
