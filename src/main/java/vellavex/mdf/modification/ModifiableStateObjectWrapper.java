/*
 * Immutable value holding a wrapped model object, one modifiable state and an add flag, with
 * equality, hashing and text all built from those three fields. The flag's meaning is left to
 * callers; the class only stores it.
 */
package vellavex.mdf.modification;

import java.text.MessageFormat;

import ru.jallezo.mdf.ext.MDFObjectWrapper;

/**
 * 
 * simple class for hold object, modifiable state and a logically bolean
 * 
 * 
 */
public class ModifiableStateObjectWrapper {

    private final MDFObjectWrapper _object;
    private final ModifiableState _modifiableState;
    private final boolean _toAdd;

    public ModifiableStateObjectWrapper(MDFObjectWrapper object, ModifiableState modifiableState, boolean toAdd) {
        _object = object;
        _modifiableState = modifiableState;
        _toAdd = toAdd;
    }

    /**
     * @return the object
     */
    public MDFObjectWrapper getObject() {
        return _object;
    }

    /**
     * @return the modifiableState
     */
    public ModifiableState getModifiableState() {
        return _modifiableState;
    }

    /**
     * @return the toAdd
     */
    public boolean isToAdd() {
        return _toAdd;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Uses the usual 31-multiplier scheme, with null parts as 0 and the flag as 1231 or 1237;
        // for example, a null state, a null object and true give 31*(31*31)+1231 = 31022.
        result = prime * result + ((_modifiableState == null) ? 0 : _modifiableState.hashCode());
        result = prime * result + ((_object == null) ? 0 : _object.hashCode());
        result = prime * result + (_toAdd ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        // MessageFormat fills {0} to {2} in order, so a null object or state prints as "null".
        return MessageFormat.format("ModifiableStateObjectWrapper [object={0}, modifiableState={1}, toAdd={2}]", _object, _modifiableState, _toAdd);
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ModifiableStateObjectWrapper)) {
            return false;
        }
        ModifiableStateObjectWrapper other = (ModifiableStateObjectWrapper) obj;
        // Enum constants are singletons, so a reference comparison is enough, and it also treats
        // two null states as equal.
        if (_modifiableState != other._modifiableState) {
            return false;
        }
        // Two null objects match; otherwise the object's own equals decides.
        if (_object == null) {
            if (other._object != null) {
                return false;
            }
        } else if (!_object.equals(other._object)) {
            return false;
        }
        if (_toAdd != other._toAdd) {
            return false;
        }
        return true;
    }



}
