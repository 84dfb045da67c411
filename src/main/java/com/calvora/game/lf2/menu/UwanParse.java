/*
 * Defines the status codes for authentication, login, data loading, sign-up and saving, and holds
 * the current status, error code, readiness flag and a back-to-logo flag. Each group reuses the
 * values 1, 2 and 3, so a status of 2 means success only for whichever phase the caller started.
 * The value 0 is the idle value: isNormalStatus checks status against it, and clearErrorCode puts
 * it back into errorCode.
 */
package com.calvora.game.lf2.menu;

public class UwanParse {
	public static final int AUTHENTICATION_STATUS_LOGINING = 1;
	public static final int AUTHENTICATION_STATUS_SUCCEEDED = 2;
	public static final int AUTHENTICATION_STATUS_FAILED = 3;

	public static final int LOGIN_STATUS_LOGINING = 1;
	public static final int LOGIN_STATUS_SUCCEEDED = 2;
	public static final int LOGIN_STATUS_FAILED = 3;

	public static final int LOAD_DATA_STATUS_LOADING = 1;
	public static final int LOAD_DATA_STATUS_SUCCEEDED = 2;
	public static final int LOAD_DATA_STATUS_NO_DATA_AND_NEED_TO_CREATE_ONE = 3;
	public static final int SIGNUP_DATA_STATUS_SIGNUPING = 1;
	public static final int SIGNUP_DATA_STATUS_SUCCEEDED = 2;
	public static final int SIGNUP_DATA_STATUS_FAILED = 3;
	public static final int SAVE_DATA_STATUS_SAVING = 1;
	public static final int SAVE_DATA_STATUS_SUCCEEDED = 2;
	public static final int SAVE_DATA_STATUS_FAILED = 3;
	
	/**
	 * Zero is shared by status and errorCode as the resting value, so it must stay distinct from
	 * every code above.
	 */
	private static final int STATUS_NORMAL = 0;
	
	public static final int ERROR_CODE_FAIL_TO_LOGIN_GAME_CENTER_AND_HAS_NO_KEYCHAIN = 1;


	public String signUpPassword = "";
	public String signUpUserName = "";

	private int status;
	private int errorCode;
	private boolean isReady;
	
	private boolean isBackToGameLogo = false;
	public boolean isSignupError;
	
	public UwanParse(String applicationID, String clientKey, String url) {
	}

	public void update(){
	}
	
	public void loadDataFromParse(){
	}
	
	public void saveDataToParse(){
	}
	
	public void clearErrorCode(){
		errorCode = STATUS_NORMAL;	
	}
		
	public int getErrorCode(){
		return errorCode;
	}
	
	
	public int getStatus(){
		return status;
	}
	
	public String getUserName(){
		// Always returns an empty string, whatever signUpUserName holds.
		return "";
	}
	
	public boolean isReady(){
		return isReady;
	}
	
	public boolean isNormalStatus(){
		return (status == STATUS_NORMAL);
	}
	
	public void clearBackToGameLogo(){
		isBackToGameLogo = false;
	}
	
	public boolean isBackToGameLogo(){
		return isBackToGameLogo;
	}
}
