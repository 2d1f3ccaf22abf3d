/*
 * Enumerates the outcomes of an authority-model check, pairing each with a numeric result code and
 * a readable explanation fetched by key from Messages when the enum is initialized.
 */
package com.elredor.generalStore.model.authority;

/**
 * Result-enum class used for result of authority check
 */
public enum DBAuthorityCheckResult {

    /**
     * Result codes run from 0 to 10 in declaration order, so each code equals the constant's
     * ordinal; inserting a constant mid-list would break that match.
     */
    NO_DB_AUTHORITYMODEL_EXIST(0, Messages.getString("DBAuthorityCheckResult.result1")), //$NON-NLS-1$

    ERROR_OPEN_AUTHORITYMODEL(1, Messages.getString("DBAuthorityCheckResult.result2")), //$NON-NLS-1$

    NO_SUCHUSER_IN_AUTHORITYMODEL(2, Messages.getString("DBAuthorityCheckResult.result3")), //$NON-NLS-1$

    NO_SUCH_ROLE_IN_AUTHORITYMODEL(3, Messages.getString("DBAuthorityCheckResult.result4")), //$NON-NLS-1$

    NO_SUCH_PROJECT_IN_AUTHORITYMODEL(4, Messages.getString("DBAuthorityCheckResult.result5")), //$NON-NLS-1$

    NO_ROLE_USER_MATCH(5, Messages.getString("DBAuthorityCheckResult.result6")), //$NON-NLS-1$

    NO_PROJECT_USER_MATCH(6, Messages.getString("DBAuthorityCheckResult.result7")), //$NON-NLS-1$

    OTHER_PRODUCT_VERSION_AUTHORITYMODEL_EXIST(7, Messages.getString("DBAuthorityCheckResult.otherVersionAuthorityModelFound")), //$NON-NLS-1$

    SUITABLE_DBAUTHORITYMODEL_EXIST_CONTENT_LOGIN_UNCHECKED(8, Messages.getString("DBAuthorityCheckResult.suitableAuthModelFound")), //$NON-NLS-1$

    /**
     * ALL_OK is code 9, not the highest; NO_ROLE_SPECIFIED below takes 10.
     */
    ALL_OK(9, Messages.getString("DBAuthorityCheckResult.result8")), //$NON-NLS-1$

    NO_ROLE_SPECIFIED(10, Messages.getString("DBAuthorityCheckResult.result9")); //$NON-NLS-1$

    private int _resultCode;

    private String _explanation;

    public int getResultCode() {
        return _resultCode;
    }

    public String getExplanation() {
        return _explanation;
    }

    /**
     * The fields are assigned only here, so code and text stay fixed per constant.
     */
    private DBAuthorityCheckResult(int resultCode_, String explanation_) {
        this._resultCode = resultCode_;
        this._explanation = explanation_;
    }
}
