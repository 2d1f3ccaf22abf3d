package ru.jallezo.mdf.ext;

import com.vector.annotations.obfuscation.Keep;
import com.vector.annotations.obfuscation.KeepPublicProtectedClassMembers;

import ru.jallezo.mdf.impl.CloneEnvironment;

/**
 * Service which is notified after a relation has been cloned.
 */
@Keep
@KeepPublicProtectedClassMembers
public interface IPostCloneRelationService {

    /**
     * Called after cloning of a relation from source to clone is done.
     * Can be used to perform updates to the clone. All relevant information is contained within the <code>cloneEnvironment</code>.
     * 
     * @param cloneEnvironment containing the mapping between all elements of the model and their clones/reused elements.
     *            Clone can be found using <code>cloneEnvironment.getTarget(sourceElement)</code>.
     */
    public void relationHasBeenCloned(CloneEnvironment cloneEnvironment);

}
