/*
 * Links cloned model objects and their originals through two maps, one keyed by clone and one by
 * original, both stored as given. The clone check and the original lookup read only the
 * clone-keyed map.
 */
package vellavex.mdf.reuseunit;

import java.util.Collections;
import java.util.Map;

import ru.jallezo.mdf.ext.MDFObject;

public class UnintegrationCloneInfo
{
   private final Map< MDFObject, MDFObject > _originalByClone;

   private final Map< MDFObject, MDFObject > _cloneByOriginal;

   public UnintegrationCloneInfo( final Map< MDFObject, MDFObject > originalByClone,
                                  final Map< MDFObject, MDFObject > cloneByOriginal )
   {
      super();
      _originalByClone = originalByClone;
      _cloneByOriginal = cloneByOriginal;
   }

   public boolean isClone( final MDFObject cloneCanidate )
   {
      return _originalByClone.containsKey( cloneCanidate );
   }

   /**
    * Falls back to the argument itself, so any object that is not a key in the clone-keyed map,
    * such as an original, comes back unchanged.
    */
   public MDFObject getOriginalOrSelf( final MDFObject clone )
   {
      return _originalByClone.getOrDefault( clone, clone );
   }

   public Map< MDFObject, MDFObject > getOriginalByCloneMapUnmodifiable()
   {
      return Collections.unmodifiableMap( _originalByClone );
   }

   public Map< MDFObject, MDFObject > getCloneByOriginalMapUnmodifiable()
   {
      return Collections.unmodifiableMap( _cloneByOriginal );
   }
}
