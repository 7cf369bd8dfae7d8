/*
 * Deletes version files in a background task: the constructor stores either local paths or delete
 * URLs, chosen by a type flag, and run removes each path recursively from disk, then sends one
 * POST per URL through the REST client.
 */
package com.talberel.device.runnable;

import com.talberel.wbs.http.RestClient;
import com.talberel.wbs.http.RestRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;

public class VersionCleaner implements Runnable{

    /**
     * Type flags for the constructor; any other value leaves both lists null, so run does nothing.
     */
    public static final int url = 1;

    public static final int path = 2;

    private List<String> paths = null;

    private List<String> urls = null;

    public static final String FILE_DELET_URL = "";

    @Autowired
    private RestClient restClient = new RestClient();

    /**
     * Example: type url with ["a", null] gives FILE_DELET_URL + "a" and null; the null stays in
     * the list and run skips it.
     */
    public VersionCleaner(List<String> addressList,int type) {
        if(type == url){
            // each address becomes its own delete URL
            this.urls = new ArrayList<>();
            if(addressList != null){
                for (String address : addressList) {
                    this.urls.add(address == null ? null : FILE_DELET_URL + address);
                }
            }
        }else if(type == path){
            // The caller's list is stored, not copied, so later changes to it are seen by run.
            this.paths = addressList;
        }
    }

    @Override
    public void run() {
        if(paths != null){
            for (String filepath : paths) {
                if(filepath != null){
                    File file = new File(filepath);
                    deleteAllFilesOrDir(file);
                }
            }
        }
        // URLs are handled only after every path; each POST carries no params.
        if(urls != null){
            for (String fileUrl : urls) {
                if(fileUrl != null){
                    RestRequest request = new RestRequest.Builder()
                        .url(fileUrl)
                        .params(null)
                        .method(HttpMethod.POST)
                        .build();
                    restClient.call(request);
                }
            }
        }
    }

    //删除版本文件
    public static void deleteAllFilesOrDir(File file) {
        // Depth-first, because a directory must be empty before delete succeeds: for dir holding
        // sub/b.txt, b.txt goes before sub, and both before dir.
        if (!file.exists()) {
            return;
        }
        if (file.isFile()) {
            file.delete();
            return;
        }
        File[] files = file.listFiles();
        if (files != null && files.length > 0) {
            for (File innerFile : files) {
                deleteAllFilesOrDir(innerFile);
            }
        }
        file.delete();
    }
}
