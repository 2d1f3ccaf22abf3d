package com.elredor.generalStore.model.authority;

import java.util.StringTokenizer;

/**
 * Common access to information and elements of the MetaData repository which cannot be derived directly from the
 * meta model.
 */
public class AuthorityConstants {

    /**
     * The schema name is built from this prefix and the version below, so changing either one
     * names a different schema. For example, "AUTH_MODEL_V" with "10.5.0" gives
     * "AUTH_MODEL_V_10_5_0".
     */
    public static final String MODEL_NAME_PREFIX = "AUTH_MODEL_V";

    public static final String MODEL_VERSION = "10.5.0";

    public static final String AUTHORITY_PROVIDER_ID = "authorityProviderID";

    /**
     * Default authorityProviderID.
     */
    public static final String AUTHORITY_PROVIDER_DEFAULT_ID = "defaultAuthorityProvider";

    /**
     * Builds the schema name of the authority model from the name prefix and the model version, each version part
     * separated by an underscore.
     */
    public static String getAuthorityModelSchemaName() {
        final StringBuilder authName = new StringBuilder(MODEL_NAME_PREFIX);
        // StringTokenizer skips empty tokens, so "10..5" gives the same name as "10.5", and an
        // empty version leaves the bare prefix.
        final StringTokenizer strTkz = new StringTokenizer(MODEL_VERSION, ".");
        while (strTkz.hasMoreTokens()) {
            final String token = strTkz.nextToken();
            authName.append("_");
            authName.append(token);
        }

        return authName.toString();
    }

}
