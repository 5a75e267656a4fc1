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
 * The endpoint is a setting ({@link #setEndpoint}), by default the stand-in server on this machine. It must be a
 * numeric IP: for an IP endpoint the SDK puts a file path style, PUT endpoint/bucket/objectName, with the Host header
 * it is given (for a host name that is not an OSS one it would leave the bucket out of the path).
 */
public class OssManager {

    private static volatile OssManager instance;
    private static String endpoint = "http://127.0.0.1:8080";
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
     * @param url e.g. "http://127.0.0.1:8080"
     */
    public static synchronized void setEndpoint(String url) {
        endpoint = url;
        getInstance().client = null;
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
            client().putObject(new PutObjectRequest(bucket, objectName, filePath));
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
