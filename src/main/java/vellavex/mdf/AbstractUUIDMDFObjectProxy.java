package vellavex.mdf;

/**
 * An abstract UUID based MDF object proxy. See the base class {@link AbstractMDFObjectProxy} for
 * more details.
 */
public abstract class AbstractUUIDMDFObjectProxy extends AbstractMDFObjectProxy {

	private static final long serialVersionUID = -6496422067323459247L;
	
	/**
	 * UUID.
	 */
	private String _uuid;

	/**
	 * @param uuid uuid.
	 * @param xmiid xmi id.
	 */
	protected AbstractUUIDMDFObjectProxy(String uuid, String xmiid) {
		super(xmiid);
		// The uuid is stored as given, null included, so getUuid may return null.
		_uuid = uuid;
	}
	
	/**
	 * @return uuid.
	 */
	public String getUuid() {
		return _uuid;
	}
	
	@Override
	public String toString() {
		// For uuid "u1" and id "x1" this yields "UUID: u1 / XMIID: x1".
		final StringBuilder sb = new StringBuilder("UUID: ");
		sb.append(_uuid);
		sb.append(" / XMIID: ");
		sb.append(getXmiid());
		return sb.toString();
	}

	/**
	 * Changes in the proxy uuid.
	 * @param newUUID new uuid.
	 */
	public void changeUuid(final String newUUID) {
		_uuid = newUUID;
	}
}
