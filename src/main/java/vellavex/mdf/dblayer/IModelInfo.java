/*
 * Describes one model version: date, author, description, major and minor numbers, rendered
 * version text, model UUID and a settable tag. Instances are serializable and comparable with each
 * other, so collections of them can be sorted.
 */
package vellavex.mdf.dblayer;

import com.vector.annotations.obfuscation.KeepImplementations;

import java.io.Serializable;
import java.util.Date;
import java.util.Optional;

@KeepImplementations
public interface IModelInfo extends Serializable,Comparable<IModelInfo>
{
    static final String MINOR_VERSION = "MinorVersion";
    static final String MAJOR_VERSION = "MajorVersion";
    static final String DATE = "date";

    Date getDate();
    String getDescription();
    String getName();
    String getUserName();
    int getMinorVersion();
    int getMajorVersion();
    String getRenderedVersion();
    String getModelUUID();
    String getTagName();
    void setTagName(String tagName);
    public Optional<Integer> getOnlineCheckRefVersion();
}
