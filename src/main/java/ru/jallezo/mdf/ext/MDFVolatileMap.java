package ru.jallezo.mdf.ext;

import vellavex.mdf.mmregistry.IVolatileConfig;

import java.util.Collection;
import java.util.Set;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * 
 * Interface for SW-API for volatile maps for MDF objects
 * 
 */
@ReferencedByCodeGenerator (since = "?")
public interface MDFVolatileMap
  {

  /**
   * return the value of a given volatile attribute
   * 
   * @param key
   * @return the value.
   */
  @ReferencedByCodeGenerator (since = "?")
  Object get(MDFObject key);

  /**
   * set the value of a volatile attribute
   * 
   * @param key
   *          the key
   * @param value
   */
  Object put(MDFObject key, Object value);

  @ReferencedByCodeGenerator (since = "?")
  Object remove(MDFObject key);

  /**
   * for test purposes
   * 
   * @param key
   * @param value
   */
  Object silentPut(MDFObject key, Object value);

  /**
   * for test purposes
   * 
   * @param key
   */
  Object silentRemove(MDFObject key);

  /**
   * 
   * @param affected
   *          - collection of gmo affected by the change (can be null)
   * @param value
   *          - new value
   * @param who
   *          - modifying object
   */
  void update(Collection<MDFObject> affected, Object value, MDFObject who);

  void clear();

  /**
   * for test purposes
   * 
   */
  void silentClear();

  int size();

  boolean isEmpty();

  boolean containsKey(MDFObject key);

  // Raw Set types: this interface fixes no element type for entries or keys, so callers cast them.
  Set entrySet();

  Set keySet();

  // setDefaultValue works per context object, while setInitialDefaultValue takes only the config.
  void setDefaultValue(IVolatileConfig config, MDFObject context);

  void setInitialDefaultValue(IVolatileConfig referenceMap);

  void resetDefaultValue(MDFObject context);

  void fireCollectionEvent(MDFObject gmo);

  boolean isDefaultValueSet();

  void dispose();

  }
