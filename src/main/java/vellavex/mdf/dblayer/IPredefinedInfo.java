/*
 * Supplies preset date, user, commit ids and description for a new model.
 */
package vellavex.mdf.dblayer;

import java.util.Date;

public interface IPredefinedInfo 
{
    Date getNewModelCreateDate();
    String getUser();
    String getCommitUuid();
    String getOnlinecheckReferenceCommitID();
    String getDescription();
}
