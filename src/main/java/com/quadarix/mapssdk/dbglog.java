package com.quadarix.mapssdk;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

@Keep
public class dbglog
{
	/**
	 * Verbose by default, so every level passes the level check.
	 */
	private static int _logLevel = Log.VERBOSE;

	public static final int VERBOSE = Log.VERBOSE;
	public static final int DEBUG = Log.DEBUG;
	public static final int INFO = Log.INFO;
	public static final int WARN = Log.WARN;
	public static final int ERROR = Log.ERROR;
	public static final int ASSERT = Log.ASSERT;

	public static String DEFAULT_GENERAL_TAG = "MI_SDK_";
	public static String GENERAL_TAG = DEFAULT_GENERAL_TAG;

	private static boolean DEBUGMODE = false;

	public static final boolean ENABLE_ASSERTIONS = true;

	private static long _timeStamp;

	/**
	 * Start the timer
	 */
	@Deprecated
	public static void startTimer()
	{
		_timeStamp = System.currentTimeMillis();
	}

	/**
	 * Stop the timer and print the calling location together with the message
	 *
	 * @param msg
	 *            Just a message that will be in the output log if present
	 */
	@Deprecated
	public static void stopTimer( String msg )
	{
		// Reuses _timeStamp for elapsed milliseconds, so startTimer must run first.
		_timeStamp = System.currentTimeMillis() - _timeStamp;

		if ( msg != null )
		{
			AssertionError ae = new AssertionError( msg );
			String stackTrace = Log.getStackTraceString( ae );

			// Find the second occurrence of a new line
			int offset = stackTrace.indexOf( (char) 10 );
			offset = stackTrace.indexOf( (char) 10, offset + 1 );

			int end = stackTrace.indexOf( (char) 10, offset + 1 );
			end--;

			String loc = stackTrace.substring( offset, end );

			System.out.println( loc + ": " + msg );
		}
	}

	/**
	 * Use this to toggle if the logs are output
	 *
	 * @param mode
	 *            If true will allow printing to the logs.
	 */
	@Deprecated
	public static void useDebug(boolean mode)
	{
		DEBUGMODE = mode;
	}

	@Deprecated
	public static boolean isDebugMode()
	{
		return iIsDebugMode();
	}

	public static boolean isDeveloperMode()
	{
		return iIsDebugMode();
	}

	/**
	 * Set the general tag prefix. If not set the DEFAULT_GENERAL_TAG is used:
	 * MI_SDK_
	 *
	 * @param GeneralTagPrefix
	 *            The new tag prefix
	 */
	public static void setCustomTagPrefix( String GeneralTagPrefix )
	{
		GENERAL_TAG = GeneralTagPrefix;
	}

	/**
	 * Allows for developers to toggle developer mode.
	 * 
	 * @param toggle
	 *            Turns the mode on or off with a boolean
	 * @param customTagPrefix
	 *            If null or empty the default prefix will be used instead
	 */
	public static void enableDeveloperMode( boolean toggle, String customTagPrefix )
	{
		DEBUGMODE = toggle;

		// A null or empty prefix falls back to the default.
		GENERAL_TAG = TextUtils.isEmpty( customTagPrefix )
				? DEFAULT_GENERAL_TAG
				: customTagPrefix;
	}

	/**
	 * If true we run in debug mode. Do not use this method. It is only for
	 * internal use within the QuadaRix SDK.
	 */
	private static boolean iIsDebugMode()
	{
		return DEBUGMODE;
	}

	/**
	 * Does nothing unless developer mode is on. A false assertion prints the message and trace,
	 * then throws.
	 */
	public static void Assert( boolean assertion, String message )
	{
		if ( !iIsDebugMode() )
		{
			return;
		}

		if ( !assertion )
		{
			AssertionError ae = new AssertionError( message );

			System.out.println( GENERAL_TAG + "ASSERT FAIL: " + message );
			System.out.println( GENERAL_TAG + Log.getStackTraceString( ae ) );

			throw ae;
		}
	}

	public static void enableDeveloperMode( boolean toggle )
	{
		DEBUGMODE = toggle;
		GENERAL_TAG = DEFAULT_GENERAL_TAG;
	}

	public static void Assert( boolean assertion )
	{
		// The tag prefix serves as the message.
		if ( iIsDebugMode() && assertion != true )
		{
			Assert( assertion, "" + GENERAL_TAG );
		}

	}

	public static void Log( String className, String msg )
	{
		// Passes only in developer mode and when this level is at or above _logLevel.
		if ( iIsDebugMode() && _logLevel <= Log.DEBUG )
		{
			String tag = GENERAL_TAG + className;
		}
	}

	public static void LogW( String className, String msg )
	{
		if ( iIsDebugMode() && _logLevel <= Log.WARN )
		{
			String tag = GENERAL_TAG + className;
		}
	}

	public static void LogE( String className, String msg )
	{
		if ( iIsDebugMode() && _logLevel <= Log.ERROR )
		{
			String tag = GENERAL_TAG + className;
			Log.e( tag, msg );
		}
	}

	public static void LogI( String className, String msg )
	{
		if ( iIsDebugMode() && _logLevel <= Log.INFO )
		{
			String tag = GENERAL_TAG + className;
		}
	}

	/**
	 * Takes android.util.Log priorities; lower values let more levels through.
	 */
	public static void SetLoglevel( int level )
	{
		_logLevel = level;
	}
}
