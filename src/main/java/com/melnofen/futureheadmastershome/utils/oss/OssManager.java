package com.melnofen.futureheadmastershome.utils.oss;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.solrolor.www.lib.app.SApplication;

import java.util.Map;

/**
 * Uploads local files to object storage with the OSS SDK. The calls block, so callers run them on a worker thread.
 * <p>
 * The endpoint is a setting ({@link #setEndpoint}), by default the stand-in server on this machine. For a host that
 * is not an OSS one the SDK leaves the bucket out of the URL and sends the object key straight after the endpoint, so
 * the bucket is put in front of the key and a file goes to endpoint/bucket/objectName (path style). For a numeric IP
 * (and under Robolectric, for any host) the SDK writes endpoint//key and takes the Host header from the configuration,
 * so that is set too.
 */
public class OssManager {

    private static volatile OssManager instance;
    private static String endpoint = "http://localhost:8080";
    /** Keys for the stand-in server, which takes any. */
    private static final String ACCESS_KEY_ID = "local";
    private static final String ACCESS_KEY_SECRET = "local";

    private OSS client;

    private OssManager() {
    }

    public static OssManager getInstance() {
        if (instance == null) {
            synchronized (OssManager.class) {
                if (instance == null) {
                    instance = new OssManager();
                }
            }
        }
        return instance;
    }

    /**
     * @param url e.g. "http://localhost:8080"
     */
    public static synchronized void setEndpoint(String url) {
        OssManager manager = getInstance();
        synchronized (manager) {
            endpoint = url;
            manager.client = null;
        }
    }

    private synchronized OSS client() {
        if (client == null) {
            ClientConfiguration conf = new ClientConfiguration();
            conf.setCheckCRC64(false);
            conf.setIpWithHeader(java.net.URI.create(endpoint).getAuthority());
            client = new OSSClient(SApplication.getAppContext(), endpoint,
                    new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET), conf);
        }
        return client;
    }

    /**
     * Uploads filePath as objectName in bucket.
     */
    public void uploadFile(String bucket, String objectName, String filePath) throws OssException {
        try {
            client().putObject(new PutObjectRequest(bucket, bucket + "/" + objectName, filePath));
        } catch (ClientException e) {
            throw new OssException("上传失败，请检查网络", e);
        } catch (ServiceException e) {
            throw new OssException("上传失败（" + e.getStatusCode() + "）", e);
        }
    }

    /**
     * The URL the object store serves an uploaded object at.
     */
    public String getObjectUrl(String bucket, String objectName) {
        return endpoint + "/" + bucket + "/" + objectName;
    }

    /**
     * Uploads each entry (object name -> local file) in turn; stops at the first failure.
     */
    public void uploadFiles(String bucket, Map<String, String> files) throws OssException {
        for (Map.Entry<String, String> file : files.entrySet()) {
            uploadFile(bucket, file.getKey(), file.getValue());
        }
    }
}
