/*
 * Marks primitive MDF values that can be converted to a String.
 */
package vi.mdf.nodsl.modeling.datatypes;

import com.vector.annotations.publishedapi.ChangePolicy;
import com.vector.annotations.publishedapi.KeepSecretFromPublishedApi;
import com.vector.annotations.publishedapi.PublishedApi;

import vi.annotations.nodsl.base.MetricAPI;

@MetricAPI
@PublishedApi(ChangePolicy.ADDITIONS_ALLOWED)
public interface IMDFPrimitiveType {

  /**
   * Hidden from the published API even though the interface itself is published.
   */
  @KeepSecretFromPublishedApi
  String convertToString();

}
