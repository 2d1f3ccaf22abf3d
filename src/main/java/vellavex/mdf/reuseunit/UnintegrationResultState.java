/*
 * Outcome of an unintegration: success, or failure due to checked-out artifacts.
 */
package vellavex.mdf.reuseunit;

public enum UnintegrationResultState
{
   OK,

   //Error cases
   ERROR_CHECKED_OUT_ARTIFACTS
}
