/*
 * Sorts artifact names into six separate lock categories: tree full, tree shared, single full,
 * single shared, single shared without read access, and all contexts. Callers fill the categories
 * through the constructor or the add methods, then read them back as read-only views or ask for
 * merged contents and counts. Within one category a name is stored once, but the same name can sit
 * in several categories at the same time. createProcessingCopy starts a new collection that keeps
 * only two of the six categories.
 */
package ru.jallezo.mdf.impl;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class LockCollection implements Serializable
{
    private static final long serialVersionUID = 2813032355594256187L;
    /**
     * Each category is its own HashSet, so adding a name twice to one category leaves a single
     * entry.
     */
    private Collection<String> _artifactsTreeLockFull = new HashSet<String>();
    private Collection<String> _artifactsTreeLockShared = new HashSet<String>();
    private Collection<String> _artifactsSingleLockFull = new HashSet<String>();
    private Collection<String> _artifactsSingleLockShared = new HashSet<String>();
    private Collection<String> _artifactsSingleLockSharedNoReadAccess = new HashSet<String>();
    private Collection<String> _artifactsAllContextsLock = new HashSet<String>();

    /**
     * The two flags pick one of four categories. For example, tree=false and shared=true puts
     * every artifact into the single shared set. The no-read-access and all-contexts categories
     * cannot be filled through this constructor.
     */
    public LockCollection(Collection<String> artifacts, boolean tree, boolean shared)
    {
        if(tree)
        {
            if(shared)
                {this.addTreeLockShared(artifacts);}

            else
                {this.addTreeLockFull(artifacts);}
        }
        else
        {
            if(shared)
                {this.addSingleLockShared(artifacts);}

            else
                {this.addSingleLockFull(artifacts);}
        }

    }

    public LockCollection()
    {
    }


    /**
     * Only the no-read-access shared and all-contexts entries are carried over, and the four tree
     * and single categories start empty. addAll copies the elements into the copy's own sets, so
     * later additions to the old collection do not reach the copy.
     */
    public static LockCollection createProcessingCopy(LockCollection oldLockCollection)
    {
        LockCollection processingCopy = new LockCollection();
        processingCopy.addSingleLockSharedNoReadAccess(oldLockCollection.getArtifactsSingleLockSharedNoReadAccess());
        processingCopy.addAllContextsLock(oldLockCollection.getArtifactsAllContextsLock());

        return processingCopy;
    }

    public boolean isEmpty()
    {
        // True only when all six sets are empty.
        if(_artifactsTreeLockFull.isEmpty() && _artifactsTreeLockShared.isEmpty() &&
                _artifactsSingleLockFull.isEmpty() && _artifactsSingleLockShared.isEmpty() && _artifactsSingleLockSharedNoReadAccess.isEmpty() && _artifactsAllContextsLock.isEmpty())
            {return true;}

        return false;
    }

    public final void addTreeLockFull(Collection<String> artifacts)
    {
        // HashSet.addAll throws NullPointerException on a null collection, so callers must pass a
        // non-null one, even if it is empty.
        _artifactsTreeLockFull.addAll(artifacts);
    }

    public final void addTreeLockFull(String artifact)
    {
        _artifactsTreeLockFull.add(artifact);
    }

    public final void addTreeLockShared(Collection<String> artifacts)
    {
        _artifactsTreeLockShared.addAll(artifacts);
    }

    public final void addTreeLockShared(String artifact)
    {
        _artifactsTreeLockShared.add(artifact);
    }

    public final void addSingleLockFull(Collection<String> artifacts)
    {
        _artifactsSingleLockFull.addAll(artifacts);
    }

    public final void addSingleLockFull(String artifact)
    {
        _artifactsSingleLockFull.add(artifact);
    }

    public final void addSingleLockShared(Collection<String> artifacts)
    {
        _artifactsSingleLockShared.addAll(artifacts);
    }

    public final void addSingleLockShared(String artifact)
    {
        _artifactsSingleLockShared.add(artifact);
    }

    public void addSingleLockSharedNoReadAccess(Collection<String> artifacts)
    {
        _artifactsSingleLockSharedNoReadAccess.addAll(artifacts);
    }

    public void addAllContextsLock(Collection<String> artifacts)
    {
        _artifactsAllContextsLock.addAll(artifacts);
    }
    

    public Collection<String> getArtifactsTreeLockFull()
    {
        // Each getter returns a read-only view backed by the live set. Later additions show
        // through the view, and trying to modify it throws UnsupportedOperationException.
        return Collections.unmodifiableCollection(_artifactsTreeLockFull);
    }

    public Collection<String> getArtifactsTreeLockShared()
    {
        return Collections.unmodifiableCollection(_artifactsTreeLockShared);
    }

    public Collection<String> getArtifactsSingleLockFull()
    {
        return Collections.unmodifiableCollection(_artifactsSingleLockFull);
    }

    public Collection<String> getArtifactsSingleLockShared()
    {
        return Collections.unmodifiableCollection(_artifactsSingleLockShared);
    }
    
    public Collection<String> getArtifactsSingleLockSharedNoReadAccess()
    {
        return Collections.unmodifiableCollection(_artifactsSingleLockSharedNoReadAccess);
    }
    
    public Collection<String> getArtifactsAllContextsLock()
    {
        return Collections.unmodifiableCollection(_artifactsAllContextsLock);
    }

    public Collection<String> getAllContainedLocks()
    {
        // Merging into a fresh set removes names that appear in several categories. For example,
        // "a" held in tree full and in single shared yields one entry here.
        Set<String> retval = new HashSet<>();
        retval.addAll(_artifactsTreeLockFull);
        retval.addAll(_artifactsTreeLockShared);
        retval.addAll(_artifactsSingleLockFull);
        retval.addAll(_artifactsSingleLockShared);
        retval.addAll(_artifactsSingleLockSharedNoReadAccess);
        retval.addAll(_artifactsAllContextsLock);
        
        return retval;
    }

    public int size()
    {
        // This sums the per-category counts, so a name held in several categories is counted once
        // for each. With "a" in two categories, size() is 2 while getAllContainedLocks() holds 1.
        return _artifactsTreeLockFull.size() + _artifactsTreeLockShared.size() + _artifactsSingleLockFull.size() + _artifactsSingleLockShared.size() 
            + _artifactsSingleLockSharedNoReadAccess.size() + _artifactsAllContextsLock.size();
    }

    public final int treeLockSize()
    {
        // Counts only the two tree categories.
        return _artifactsTreeLockFull.size() + _artifactsTreeLockShared.size();
    }

    public final int singleLockSize()
    {
        // Counts only the full and shared single categories; the no-read-access set is not
        // included.
        return _artifactsSingleLockFull.size() + _artifactsSingleLockShared.size();
    }
}
