/*
 * Subclass of DefaultModelInfo whose constructors pass the label provider and the wrapped model
 * info to the superclass. The one-argument forms substitute null for the omitted one.
 */
package vellavex.mdf.dblayer;

public class NoBaseliningModelInfo extends DefaultModelInfo
{
    private static final long serialVersionUID = -3068957649376475696L;

    public NoBaseliningModelInfo(IModelInfoLabelProvider labelProvider, IModelInfo modelInfo)
    {
        super(labelProvider, modelInfo);
    }

    public NoBaseliningModelInfo(IModelInfoLabelProvider labelProvider)
    {
        this(labelProvider, null);
    }

    public NoBaseliningModelInfo()
    {
    }
    
    public NoBaseliningModelInfo(IModelInfo modelInfo)
    {
        this(null, modelInfo);
    }

}
