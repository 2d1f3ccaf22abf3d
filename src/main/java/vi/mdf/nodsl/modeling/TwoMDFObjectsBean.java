package vi.mdf.nodsl.modeling;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * Holds two objects without checks. The setters change the fields without firing property events
 * through the proxy.
 */
public class TwoMDFObjectsBean extends MDFDynamicJavaBeanProxy.AbstractMDFBean implements ITwoMDFObjectsBean {


    private MDFObject _mdfObject1;
    private MDFObject _mdfObject2;

    /**
     * Either argument may be null and is stored as given.
     */
    public TwoMDFObjectsBean(MDFObject mdfObject1, MDFObject mdfObject2) {
        super();
        _mdfObject1 = mdfObject1;
        _mdfObject2 = mdfObject2;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MDFObject getMdfObject1() {
        return _mdfObject1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MDFObject getMdfObject2() {
        return _mdfObject2;
    }

    /**
     * Setter for property mdfObject1.
     *
     * @param mdfObject1
     *            the mdfObject1 to set
     */
    public void setMdfObject1(MDFObject mdfObject1) {
        this._mdfObject1 = mdfObject1;
    }

    /**
     * Setter for property mdfObject2.
     *
     * @param mdfObject2
     *            the mdfObject2 to set
     */
    public void setMdfObject2(MDFObject mdfObject2) {
        this._mdfObject2 = mdfObject2;
    }

}
