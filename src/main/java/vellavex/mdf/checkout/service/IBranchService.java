package vellavex.mdf.checkout.service;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * Service for functionalities related to the Builtin-implementations of branches
 *
 */
public interface IBranchService
{

   /**
    * Changes the name of a branch.
    * 
    * @param branch the branch element to be renamed
    * @param newBranchName the new name
    */
   public void changeBranchName(MDFObject branch, String newBranchName);
}
