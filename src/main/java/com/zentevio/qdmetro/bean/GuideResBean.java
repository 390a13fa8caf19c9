/*
 * Response that extends BaseResponseBean with a Result holding a list of Functions, each an entry
 * of four strings: code, functionName, image and id. The list reference is stored and returned as
 * given, so changes made through getFunctions reach the same list the Result holds.
 */
package com.zentevio.qdmetro.bean;

import java.io.Serializable;
import java.util.List;

public class GuideResBean extends BaseResponseBean {

    private Result result;

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    public static class Result {

        /**
         * Null until setFunctions runs; an empty list and a missing one differ, so callers test
         * for null before iterating.
         */
        private List<Functions> functions;

        public List<Functions> getFunctions() {
            return functions;
        }

        public void setFunctions(List<Functions> functions) {
            this.functions = functions;
        }

        /**
         * Functions implements Serializable, so single entries can go where a Serializable is
         * needed; Result itself does not declare Serializable.
         */
        public static class Functions implements Serializable {

            private String code;
            private String functionName;
            private String image;
            private String id;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getFunctionName() {
                return functionName;
            }

            public void setFunctionName(String functionName) {
                this.functionName = functionName;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
