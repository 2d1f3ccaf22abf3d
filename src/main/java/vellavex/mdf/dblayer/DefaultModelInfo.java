package vellavex.mdf.dblayer;

import java.util.Comparator;
import java.util.Date;
import java.util.Optional;

/**
 * A model info that holds its values itself. It copies them from a given model info and renders its version through a
 * given label provider, or as {@code <major>.<minor>} without one.
 */
public class DefaultModelInfo implements IModelInfo {

	private static final long serialVersionUID = 1L;

	/**
	 * Versions compare by major number, then by minor: 2.0 sorts after 1.9. Two infos with equal
	 * versions compare as 0 whatever their other values.
	 */
	private static final Comparator<IModelInfo> ORDER = Comparator.comparingInt(IModelInfo::getMajorVersion)
			.thenComparingInt(IModelInfo::getMinorVersion);

	/**
	 * The transient field is null after deserialization, so getRenderedVersion then falls back to
	 * major.minor.
	 */
	private final transient IModelInfoLabelProvider _labelProvider;

	private Date _date;
	private String _description;
	private String _name;
	private String _userName;
	private int _minorVersion;
	private int _majorVersion;
	private String _modelUUID;
	private String _tagName;
	private Integer _onlineCheckRefVersion;

	/**
	 * Without a source, the strings and date are null, both versions are 0, and the rendered
	 * version is "0.0".
	 */
	public DefaultModelInfo() {
		this(null, null);
	}

	/**
	 * @param labelProvider renders the version, may be null
	 * @param modelInfo the model info whose values are copied, may be null
	 */
	public DefaultModelInfo(IModelInfoLabelProvider labelProvider, IModelInfo modelInfo) {
		_labelProvider = labelProvider;
		if (modelInfo != null) {
			_date = modelInfo.getDate();
			_description = modelInfo.getDescription();
			_name = modelInfo.getName();
			_userName = modelInfo.getUserName();
			_minorVersion = modelInfo.getMinorVersion();
			_majorVersion = modelInfo.getMajorVersion();
			_modelUUID = modelInfo.getModelUUID();
			_tagName = modelInfo.getTagName();
			// The source must return an Optional here, never null. An empty Optional is stored as
			// null.
			_onlineCheckRefVersion = modelInfo.getOnlineCheckRefVersion().orElse(null);
		}
	}

	@Override
	public Date getDate() {
		return _date;
	}

	@Override
	public String getDescription() {
		return _description;
	}

	@Override
	public String getName() {
		return _name;
	}

	@Override
	public String getUserName() {
		return _userName;
	}

	@Override
	public int getMinorVersion() {
		return _minorVersion;
	}

	@Override
	public int getMajorVersion() {
		return _majorVersion;
	}

	@Override
	public String getRenderedVersion() {
		// For example, major 3 and minor 12 give "3.12" when there is no label provider.
		return _labelProvider != null ? _labelProvider.getRenderedVersionString(this)
				: _majorVersion + "." + _minorVersion;
	}

	@Override
	public String getModelUUID() {
		return _modelUUID;
	}

	@Override
	public String getTagName() {
		return _tagName;
	}

	/**
	 * The tag name is the only value that can change after construction.
	 */
	@Override
	public void setTagName(String tagName) {
		_tagName = tagName;
	}

	@Override
	public Optional<Integer> getOnlineCheckRefVersion() {
		return Optional.ofNullable(_onlineCheckRefVersion);
	}

	@Override
	public int compareTo(IModelInfo other) {
		// A null other throws NullPointerException from the comparator.
		return ORDER.compare(this, other);
	}

}
