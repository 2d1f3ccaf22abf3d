package javax.jmi.model;

import java.io.InputStream;
import java.util.Collection;
import java.util.Map;

import javax.jmi.reflect.RefClass;
import javax.jmi.reflect.RefObject;
import javax.jmi.reflect.RefPackage;

public interface XmiReader {

  /**
   * Read the input stream and parse its model, transfer it to the given
   * repository.
   * 
   * @param istr the stream to read from
   * @param result the package receiving the model
   */
  @SuppressWarnings("rawtypes")
  public Collection read(InputStream istr, RefPackage result);

  /**
   * These look up by local name alone; the overloads below take a namespace as well. The
   * ClassClass variants return RefClass types, while the others return RefObject types.
   */
  public Class<? extends RefClass> getClassClass4LocalName(String localName);

  public Class<? extends RefObject> getClass4LocalName(String localName);

  /**
   * This is a raw Map, so callers cast its keys and values themselves.
   */
  public Map getLocalName2Class();

  public String getQualifiedName(String namespace, String localName);

  public Class<? extends RefClass> getClassClass(String namespace,
      String localName);

  public Class<? extends RefObject> getClass(String namespace, String localName);

}
