// Part of the in-memory Firebase stand-in: accounts live in memory, keyed by e-mail.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static final SecureRandom RANDOM = new SecureRandom();
    private final Map<String, FirebaseUser> accounts = new HashMap<>();
    private FirebaseUser current;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    private static synchronized void reset() {
        INSTANCE.accounts.clear();
        INSTANCE.current = null;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return current;
    }

    public synchronized void signOut() {
        current = null;
    }

    /**
     * Neither the e-mail format nor the password strength is checked here, unlike Firebase Auth,
     * which rejects passwords shorter than six characters.
     */
    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (accounts.containsKey(email)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE",
                    "The email address is already in use by another account."));
        }
        return signIn(create(email, password));
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        FirebaseUser user = accounts.get(email);
        if (user == null) {
            return Tasks.forException(new FirebaseAuthException("ERROR_USER_NOT_FOUND", "No user with this e-mail."));
        }
        if (!password.equals(user.password)) {
            return Tasks.forException(new FirebaseAuthException("ERROR_WRONG_PASSWORD", "The password is invalid."));
        }
        return signIn(user);
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String token = credential.token;
        if (token == null || !token.startsWith(credential.prefix) || token.length() == credential.prefix.length()) {
            return Tasks.forException(new FirebaseAuthException("ERROR_INVALID_CREDENTIAL", "The credential is malformed."));
        }
        // The e-mail is taken straight from the token text after the prefix, while Firebase Auth
        // verifies the token with the provider.
        String email = token.substring(credential.prefix.length());
        FirebaseUser user = accounts.get(email);
        return signIn(user != null ? user : create(email, null));
    }

    private FirebaseUser create(String email, String password) {
        StringBuilder uid = new StringBuilder();
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        while (uid.length() < 28) {
            uid.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        FirebaseUser user = new FirebaseUser(uid.toString(), email, password);
        accounts.put(email, user);
        return user;
    }

    private Task<AuthResult> signIn(FirebaseUser user) {
        current = user;
        return Tasks.forResult(() -> user);
    }
}
