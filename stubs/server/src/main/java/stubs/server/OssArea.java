/*
 * The stand-in server for the app's object storage (the Aliyun OSS uploads of com.library's
 * UploadFileUtils, whose endpoint is this server): PUT /<bucket>/<space>/<day>/<file>, the path-style
 * address the OSS client uses for an IP endpoint. Each upload is kept as a row of "ossObjects"
 * (bucket, key, size); the app then refers to the file by its key.
 */
package stubs.server;

final class OssArea implements Area {
    @Override
    public void register(Router r) {
        r.on("PUT", "/{bucket}/{space}/{day}/{file}", this::put);
    }

    private Object put(Call c) {
        String bucket = c.pathSegment(1);
        String key = c.path.substring(bucket.length() + 2);
        String size = c.header("Content-Length");
        if (size == null || Long.parseLong(size) <= 0) throw new Fail(400, "文件为空");
        c.store().table("ossObjects").removeIf(o -> bucket.equals(Json.str(o, "bucket")) && key.equals(Json.str(o, "key")));
        c.store().insert("ossObjects", Json.obj("bucket", bucket, "key", key, "size", Long.parseLong(size)));
        return null;
    }
}
