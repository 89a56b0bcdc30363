package app.bridge;

public final class SignedRequest extends AdRequest {

    public final String baseName;

    public SignedRequest(String str, String str2, String str3) {
        super(str, str2);
        this.baseName = str3;
    }

    @Override // app.bridge.AdRequest
    public final AdRequest copyWithName(String str) {
        SignedRequest signedRequest = new SignedRequest(this.prefix, str, this.baseName);
        signedRequest.priority = this.priority;
        signedRequest.limit = this.limit;
        return signedRequest;
    }

    @Override // app.bridge.AdRequest
    public final String resolveName() {
        return resolve(this.baseName);
    }
}
