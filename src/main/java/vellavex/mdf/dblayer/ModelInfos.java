/*
 * Serializable list of model versions in insertion order, with a completeness marker. Callers
 * build it from a list or a single entry and add entries with or without a duplicate check. They
 * then read by index, take the first and last entries as oldest and latest, or trim it to a
 * minor-version range. getModelInfos returns an unmodifiable view, so changes must go through the
 * add and remove methods.
 */
package vellavex.mdf.dblayer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import vi.annotations.nodsl.base.DTO;

@DTO
public class ModelInfos implements Serializable
{
    private static final long serialVersionUID = -4690100045754607778L;

    private ArrayList<IModelInfo> _modelInfos = new ArrayList<>();
    private boolean _complete = false;
    
    public List<IModelInfo> getModelInfos()
    {
        return Collections.unmodifiableList(_modelInfos);
    }

    public void addModelInfoWithDuplicateCheck(IModelInfo modelVersion)
    {
        // Duplicate detection is a linear contains scan using IModelInfo.equals, so it depends on
        // how implementations define equality.
        if (_modelInfos.contains(modelVersion))
        {
            /* skip*/
            return;
        }

        this.addModelInfo(modelVersion);
    }

    public void addModelInfo(IModelInfo modelVersion)
    {
        _modelInfos.add(modelVersion);
    }

    public boolean isEmpty()
    {
        return _modelInfos.isEmpty();
    }

    public IModelInfo getLatestModelInfo()
    {
        // On an empty list this asks for index -1 and throws IndexOutOfBoundsException, as
        // getOldestModelInfo does too, so check isEmpty first.
        return _modelInfos.get(_modelInfos.size() - 1);
    }
    
    public IModelInfo getOldestModelInfo()
    {
        return _modelInfos.get(0);
    }

    public IModelInfo getModelInfoForIndex(int index)
    {
        return _modelInfos.get(index);
    }
    
    public IModelInfo removeIndex(int i)
    {
        return _modelInfos.remove(i);
    }
    
    public int sizeOfContainedModelInfos()
    {
        return _modelInfos.size();
    }

    public void removeOutOfRange(long successionNumberFromToKeep, long successionNumberToToKeep)
    {
        Iterator<IModelInfo> iterator = _modelInfos.iterator();
        while (iterator.hasNext())
        {
            IModelInfo modelInfo = iterator.next();
            // Keeps entries whose minor version lies in the inclusive range. For example, 3 to 5
            // keeps 3, 4 and 5 and removes 2 and 6. Removing through the iterator avoids
            // ConcurrentModificationException.
            if(modelInfo.getMinorVersion() >= successionNumberFromToKeep
                    && modelInfo.getMinorVersion() <= successionNumberToToKeep)
            {
                /** skip */
            }
            else
            {
                /** not in range */
                iterator.remove(); 
            }
        }
    }

    public static ModelInfos build(List<IModelInfo> modelInfos)
    {
        ModelInfos result = new ModelInfos();
        result._modelInfos.addAll(modelInfos);
        return result;
    }
    
    public static ModelInfos build(IModelInfo modelInfo)
    {
        return build(Collections.singletonList(modelInfo));
    }
    
    public static ModelInfos buildEmpty()
    {
        return new ModelInfos();
    }
    
    /**
     * @return marker for completeness of version info
     */
    public boolean isComplete()
    {
        return _complete;
    }
    
    /**
     * @param complete marker for completeness of version info
     */
    public void setComplete(boolean complete)
    {
        _complete = complete;
    }
    
    @Override
    public String toString()
    {
        return this.getModelInfos().toString();
    }
}
