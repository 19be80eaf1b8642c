/*
 * Groups small holder classes whose public fields carry a phone number, password or login result;
 * nothing here fills in or checks them.
 */
package com.obladex.main.event;

public class Event {

    public static class RegisterSuccess {
        public String phone;
        public String pwd;
    }

    public static class LoginEvent {
        /**
         * Boxed Boolean, so it stays null until set, and unboxing it while null throws.
         */
        public Boolean success;
    }


    public static class InputAccountPhone {
        public String phone;
    }

    public static class InputCodePhone {
        public String phone;
    }
}
