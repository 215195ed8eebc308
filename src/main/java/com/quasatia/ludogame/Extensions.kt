package com.quasatia.ludogame

import android.annotation.SuppressLint
import android.content.Context
import android.util.Base64
import android.util.Patterns
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import es.dmoral.toasty.Toasty
import java.nio.ByteBuffer
import kotlin.math.pow
import kotlin.math.roundToLong

private const val HASH_KEY = 0x5A3C96E1

// Shrinks the view while it is pressed; the click itself still goes to its OnClickListener.
@SuppressLint("ClickableViewAccessibility")
fun View.addClickAnim() {
    setOnTouchListener { view, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }
        false
    }
}

fun Context.toastInfo(message: String) = Toasty.info(this, message, Toast.LENGTH_SHORT, true).show()

fun Context.toastSuccess(message: String) = Toasty.success(this, message, Toast.LENGTH_SHORT, true).show()

fun Context.toastError(message: String) = Toasty.error(this, message, Toast.LENGTH_SHORT, true).show()

// Balances are kept in memory as these masked strings, not as plain numbers; getHashToOrigin reverses it.
fun Int.getSecureHash(): String =
    Base64.encodeToString(ByteBuffer.allocate(4).putInt(this xor HASH_KEY).array(), Base64.NO_WRAP)

fun String.getHashToOrigin(): Int = ByteBuffer.wrap(Base64.decode(this, Base64.NO_WRAP)).int xor HASH_KEY

@JvmName("secureHashOf")
fun getSecureHash(value: Int) = value.getSecureHash()

@JvmName("originOf")
fun getHashToOrigin(hash: String) = hash.getHashToOrigin()

// True when the text is not an e-mail address.
fun String.getEmailError(): Boolean = !Patterns.EMAIL_ADDRESS.matcher(this).matches()

@JvmName("emailErrorOf")
fun getEmailError(email: String) = email.getEmailError()

// True when the password is shorter than 6 characters.
fun getPasswordError(password: String): Boolean = password.length < 6

fun Double.round(decimals: Int): Double {
    val factor = 10.0.pow(decimals)
    return (this * factor).roundToLong() / factor
}
