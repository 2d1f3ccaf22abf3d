package ru.jallezo.mdf.ext.event;

import vellavex.mdf.AbstractMDFObjectProxy;

import ru.jallezo.mdf.ext.MDFFeatured;

/**
 * MDFRefusedObjectProxyAccessAction is fired, if AQElements&lt;*&gt; wrapping MDFObjects cannot be accessed due to
 * missing read rights on the base artifact.
 * 
 *
 */
public class MDFRefusedObjectProxyAccessAction extends MDFRefusedActionEvent {

    private static final long serialVersionUID = 2106914914836531231L;
    private final transient MDFFeatured _accessingObject;

    public MDFRefusedObjectProxyAccessAction(AbstractMDFObjectProxy sourceArtifact, MDFFeatured accessingObject) {
        super(sourceArtifact);
        _accessingObject = accessingObject;
    }

    @Override
    public AbstractMDFObjectProxy getSource() {
        return (AbstractMDFObjectProxy) super.getSource();
    }

    public MDFFeatured getAccessingObject() {
        return _accessingObject;
    }
}
