package com.elredor.generalStore.model;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.impl.MDFFeatureInfo;

/**
 *
 * Class for storing the changes of a feature.
 *
 */
public class FeatureChangeEvent {

   /**
    * Stores the object which holds the feature that is changed.
    */
   private MDFObject _sourceObject;

   /**
    * Stores the old value of this feature change
    */
   private Object _oldValue;

   /**
    * Stores the new value of this feature change
    */
   private Object _newValue;

   /**
    * Not set by the constructor. It starts false and changes only through setReadOnlyEvent, so
    * every event is an ordinary change until a caller marks it afterwards.
    */
   private boolean _isReadOnlyEvent;

   /**
    * Stores the meta model representation of the feature.
    */
   private MDFFeatureInfo _feature;

   /**
    * Stores the tag name of this event.
    */
   private String _tagName;

   /**
    *
    * Constructor for a {@link FeatureChangeEvent}.
    *
    * @param sourceObject
    *           The {@link MDFObject} which is changed.
    * @param feature
    *           The {@link MDFFeatureInfo} which is changed.
    * @param oldValue
    *           The old {@link Object} included before the change of
    *           _feature.
    * @param newValue
    *           The new {@link Object} included after the change of
    *           _feature.
    * @param tagName
    *           The {@link String} tag name.
    */
   public FeatureChangeEvent(MDFObject sourceObject, MDFFeatureInfo feature, Object oldValue, Object newValue,
         String tagName) {
      // All arguments are stored as given with no null checks. Old and new value may each be null,
      // or even the same object.
      this._sourceObject = sourceObject;
      this._feature = feature;
      this._oldValue = oldValue;
      this._newValue = newValue;
      this._tagName = tagName;
   }

   /**
    * Returns the feature where the data is changed.
    *
    * @return the _feature
    */
   public MDFFeatureInfo getFeature() {
      return _feature;
   }

   /**
    * Gets the old value of the changed feature.
    *
    * @return the _oldValue.
    */
   public Object getOldValue() {
      return _oldValue;
   }

   /**
    * Gets the new value of the changed feature.
    *
    * @return the _newValue.
    */
   public Object getNewValue() {
      return _newValue;
   }

   /**
    * Gets the source object.
    *
    * @return the _sourceObject.
    */
   public MDFObject getSourceObject() {
      return _sourceObject;
   }

   /**
    * Gets the tag name.
    *
    * @return The _tagName of this event.
    */
   public String getTagName() {
      return _tagName;
   }

   public boolean isReadOnlyEvent() {
      return _isReadOnlyEvent;
   }

   /**
    * This is the only setter, so this flag is the one field that can change after construction.
    */
   public void setReadOnlyEvent(boolean isReadOnlyEvent) {
      this._isReadOnlyEvent = isReadOnlyEvent;
   }

}
