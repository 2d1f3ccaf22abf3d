/*
 * Model element that holds contents and supports lookup of members by simple name, by qualified
 * path or by MOF type.
 */
package javax.jmi.model;

import java.util.Collection;
import java.util.List;

public interface Namespace extends ModelElement {

  public Collection getImporter();

  public List /* ModelElement */getContents();

  public ModelElement lookupElement(String name);

  public ModelElement resolveQualifiedName(List /* String */path);

  public ModelElement findElementsByType(MofClass ofType,
      Boolean includeSubtypes);

  public Boolean nameIsValid(String newName);

}
