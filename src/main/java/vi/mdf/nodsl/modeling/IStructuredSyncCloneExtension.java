package vi.mdf.nodsl.modeling;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * This extension definition can be implemented by concrete MDFObject implementations. It offers additional functionality where the
 * synchronization of the lifecycle between a parent object (e.g. aggregation container) and its contained is needed. MDFObject
 * implementations that require more than just the naive copy behavior have a chance to react after an instance has been cloned.
 *
 */
public interface IStructuredSyncCloneExtension {

    /**
     * Will be called right after the MDFObject <code>source</code> has been copied to <code>clone</code>. To see that both are
     * tightly coupled (such as noticeable from the UI perspective) return <code>true</code>.
     *
     * @param source
     *            the MDFObject to be copied
     * @param clone
     *            the copied MDFObject
     * @return <code>true</code> if source and clone should be represented in UI/Designer like a fitted puzzle piece,
     *         <code>false</code> when both live individually furthers
     */
    boolean cloneIsInStructuredSync(MDFObject source, MDFObject clone);

    /**
     * Will be called after an MDFObject has been copied, and the parent ist <code>newParent</code>
     * which is itself a clone. This method may connect the clone with the specified parent.
     *
     * @param sourceParent
     *            the parent to the source MDFObject to be copied
     * @param isInStructuredSync
     *            whether source and clone are in structured sync
     * @param newParent
     *            the parent to the copied MDFObject
     */
    void connectCloneToStructuredSyncParent(MDFObject sourceParent, boolean isInStructuredSync, MDFObject newParent);

    /**
     * Gets the receiving parent and the clone, but no source parent or sync flag as
     * connectCloneToStructuredSyncParent does.
     */
    void postDnDPaste(MDFObject parent, MDFObject clone);

}
