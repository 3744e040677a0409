/*
 * Holds one stat event with its row id, event name, timestamp, ad unit and version. The
 * four-argument constructor is for events without a row id and sets it to -1. The five-argument
 * one takes the row id explicitly.
 */
package unnamed;

public class StatModel
{
	/**
	 * database dependent value
	 */
	public final long rowId;

	/**
	 * Stat event
	 */
	public final String event;

	/**
	 * timestamp
	 */
	public final long timestamp;

	/**
	 * Adunit format
	 */
	public final String adUnit;

	/**
	 * CDO version
	 */
	public final String cdoVersion;

	public StatModel(long timestamp, String event, String adUnit, String cdoVersion)
	{
		// Note the argument order: timestamp comes first here, but fourth in the other
		// constructor.
		this(-1, event, adUnit, timestamp, cdoVersion);
	}

	public StatModel(long rowId, String event, String adUnit, long timestamp, String cdoVersion)
	{
		this.rowId = rowId;
		this.event = event;
		this.timestamp = timestamp;
		this.adUnit = adUnit;
		this.cdoVersion = cdoVersion;
	}

	@Override
	public String toString()
	{
		return "StatModel{" +
				"rowId=" + rowId +
				", event='" + event + '\'' +
				", timestamp=" + timestamp +
				", adUnit='" + adUnit + '\'' +
				", cdoVersion='" + cdoVersion + '\'' +
				'}';
	}

}
