package com.elredor.generalStore.model;

import java.text.MessageFormat;

/**
 * This Exceptions occures if a user is unknown.
 */
public class MDFUnknownUserIdException extends MDFRuntimeException {


	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = -1856138632442973953L;
	private String _osUserName;
	private String _login;

	/**
	 * constructor
	 * @param userName the os user name.
	 * @param login the login string (identifies the user in the PDM system).
	 * @param mesage the message
	 */
	public MDFUnknownUserIdException(String userName, String login, String mesage) {
		// The stored message is a MessageFormat pattern; getMessage fills {0} with the OS user
		// name and {1} with the login.
		super( ensureMessagePlaceHolder(mesage) );
		_osUserName = userName;
		_login = login;
	}

	/**
	 * Returns the login string.
	 * @return the login
	 */
	public String getLogin() {
		return _login;
	}

	/**
	 * Appends any missing placeholder, e.g. "User unknown" becomes "User unknown (OS-Name = {0})
	 * (LogIn = {1})". A null message yields only those two suffixes.
	 */
	private static String ensureMessagePlaceHolder(String message)
	{
		boolean appendOSName = message == null || !message.contains("{0}");
		boolean appendLogIn = message == null || !message.contains("{1}");
		String result = (message == null ? "" : message);

		if (appendOSName) {
			result = result + " (OS-Name = {0})";
		}

		if (appendLogIn) {
			result = result + " (LogIn = {1})";
		}

		return result;
	}

	/**
	 * @return the user name.
	 */
	public String getUserName() {
		return _osUserName;
	}

	/**
	 * @see java.lang.Throwable#getMessage()
	 */
	@Override
	public String getMessage() {
		// A single quote in the message acts as a MessageFormat quote; write '' for a literal
		// apostrophe.
		return MessageFormat.format(super.getMessage(), _osUserName, _login);
	}

}
