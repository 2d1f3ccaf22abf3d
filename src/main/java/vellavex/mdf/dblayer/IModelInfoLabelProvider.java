/*
 * Turns model versions into display strings. The three-argument form chooses whether the baseline
 * part and a prefix are included.
 */
package vellavex.mdf.dblayer;

public interface IModelInfoLabelProvider
{
    String getRenderedBaseLineVersionString();
    String getRenderedVersionString();
    String getRenderedBaseLineVersionString(IModelInfo modelInfo);
    String getRenderedVersionString(IModelInfo modelInfo);
    String getRenderedVersionString(IModelInfo modelInfo, boolean withBaseLine, boolean withPrefix);
}
