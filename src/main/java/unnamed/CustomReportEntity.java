/*
 * Describes one custom report row, stored by Room in the custom_tb table and serialized by Gson
 * under hyphenated JSON keys. The constructor fills every reported field and stamps the local
 * creation time, while Room assigns id on insert. The ad info is embedded into the same row.
 */
package unnamed;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

@Entity(tableName = "custom_tb")
public class CustomReportEntity implements Serializable {

    /**
     * Stays null until Room assigns an id; with autoGenerate, a null id is treated as not yet set.
     */
    @PrimaryKey(autoGenerate = true)
    @Expose
    @SerializedName(value = "id")
    private Integer id;
    @Expose
    @SerializedName(value = "clid")
    @ColumnInfo(name = "clid")
    private String clid;
    @Expose
    @SerializedName(value = "cdo-version")
    @ColumnInfo(name = "cdo_version")
    private String cdoVersion;
    @Expose
    @SerializedName(value = "app-version")
    @ColumnInfo(name = "app_version")
    private String appVersion;
    @SerializedName(value = "ad")
    @Expose
    @Embedded
    private CustomReportingAdInfo ad;
    @Expose
    @SerializedName(value = "mcc")
    @ColumnInfo(name = "mcc")
    private Integer mcc;
    @Expose
    @SerializedName(value = "app-id")
    @ColumnInfo(name = "app_id")
    private String appId;
    @Expose
    @SerializedName(value = "local-timestamp")
    @ColumnInfo(name = "local_timestamp")
    private String localTimestamp;

    public EventStatus status = EventStatus.AVAILABLE;

    public CustomReportEntity(String clid, String cdoVersion, String appVersion, CustomReportingAdInfo ad, Integer mcc, String appId) {
        this.clid = clid;
        this.cdoVersion = cdoVersion;
        this.appVersion = appVersion;
        this.ad = ad;
        this.mcc = mcc;
        this.appId = appId;
        // Formatted with the device's default time zone and locale on a 24-hour clock, using a new
        // formatter each time.
        this.localTimestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
    }

    public String getClid() {
        return clid;
    }

    public String getCdoVersion() {
        return cdoVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public Integer getMcc() {
        return mcc;
    }

    public String getAppId() {
        return appId;
    }

    public String getLocalTimestamp() {
        return localTimestamp;
    }

    public CustomReportingAdInfo getAd() {
        return ad;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Because id and localTimestamp are not constructor parameters, Room fills them through these
     * setters when it loads a row.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setLocalTimestamp(String localTimestamp) {
        this.localTimestamp = localTimestamp;
    }

    @Override
    public String toString() {
        // ad is printed through its own toString; status is not included.
        return "CustomAdReporting{" +
                "id='" + id + '\'' +
                ", clid='" + clid + '\'' +
                ", cdoVersion='" + cdoVersion + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", ad=" + ad +
                ", mcc=" + mcc +
                ", appId='" + appId + '\'' +
                ", localTimestamp='" + localTimestamp + '\'' +
                '}';
    }
}
