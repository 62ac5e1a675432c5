/*
 * Models a flight search response as a chain of inner classes: AirEntity holds a resonses, which
 * holds a lines, which holds a list of airLine, each with an airSeats holding a list of AirSeat.
 * Reaching a seat goes through getAirlines_list_response, getAirlines, getAirline, an index,
 * getAirSeats and getAirSeat, and any link may be null. Every level implements Serializable and
 * only stores values; no price or time is computed here.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class AirEntity extends BaseResponse<AirEntity> implements Serializable {

    /**
     * Null until set; every deeper getter call depends on this being present first.
     */
    private resonses airlines_list_response;
    public resonses getAirlines_list_response() {
        return airlines_list_response;
    }

    public void setAirlines_list_response(resonses airlines_list_response) {
        this.airlines_list_response = airlines_list_response;
    }

    /**
     * Each nested class is non-static, so code that builds one with new needs an instance of its
     * enclosing class, for example a resonses before a lines.
     */
    public class resonses implements Serializable{
        private lines airlines;
        public lines getAirlines() {
            return airlines;
        }

        public void setAirlines(lines airlines) {
            this.airlines = airlines;
        }
        /**
         * Adds no behavior beyond holding the airline list, so it is just one more step in the
         * getter chain.
         */
        public class lines implements Serializable{
            private List<airLine> airline;
            public List<airLine> getAirline() {
                return airline;
            }

            public void setAirline(List<airLine> airline) {
                this.airline = airline;
            }
            /**
             * One flight: carrier name and code, flight number, plane type, two tax amounts,
             * departure and arrival times, origin and destination codes and names, a base price,
             * and its seats.
             */
            public class airLine implements Serializable{

                private String flightCompanyName;
                private String flightCompanyCode;
                private String flightNo;
                private String planeType;
                /**
                 * The two taxes and basePrice are separate doubles; no code here adds them, so a
                 * total such as 1000.0 + 50.0 + 0.0 must be summed by the caller, with the usual
                 * binary rounding of double.
                 */
                private double adultAirportTax;
                private double adultFuelTax;
                /**
                 * Times are unparsed strings; string order matches time order only when every
                 * value shares one fixed-width format, otherwise they must be parsed before
                 * sorting.
                 */
                private String depTime;
                private String arriTime;
                /**
                 * orgCity and dstCity sit beside orgCityName and dstCityName, and each is set
                 * independently, so nothing here guarantees that a code matches its name.
                 */
                private String orgCity;
                private String orgCityName;
                private String dstCity;
                private String dstCityName;
                private double basePrice;
                /**
                 * The field and its type share the name airSeats; in this declaration Java reads
                 * the first as the type and the second as the variable.
                 */
                private airSeats airSeats;


                public String getFlightCompanyName() {
                    return flightCompanyName;
                }

                public void setFlightCompanyName(String flightCompanyName) {
                    this.flightCompanyName = flightCompanyName;
                }

                public String getFlightCompanyCode() {
                    return flightCompanyCode;
                }

                public void setFlightCompanyCode(String flightCompanyCode) {
                    this.flightCompanyCode = flightCompanyCode;
                }

                public String getFlightNo() {
                    return flightNo;
                }

                public void setFlightNo(String flightNo) {
                    this.flightNo = flightNo;
                }

                public String getPlaneType() {
                    return planeType;
                }

                public void setPlaneType(String planeType) {
                    this.planeType = planeType;
                }

                public double getAdultAirportTax() {
                    return adultAirportTax;
                }

                public void setAdultAirportTax(double adultAirportTax) {
                    this.adultAirportTax = adultAirportTax;
                }

                public double getAdultFuelTax() {
                    return adultFuelTax;
                }

                public void setAdultFuelTax(double adultFuelTax) {
                    this.adultFuelTax = adultFuelTax;
                }

                public String getDepTime() {
                    return depTime;
                }

                public void setDepTime(String depTime) {
                    this.depTime = depTime;
                }

                public String getArriTime() {
                    return arriTime;
                }

                public void setArriTime(String arriTime) {
                    this.arriTime = arriTime;
                }

                public String getOrgCity() {
                    return orgCity;
                }

                public void setOrgCity(String orgCity) {
                    this.orgCity = orgCity;
                }

                public String getOrgCityName() {
                    return orgCityName;
                }

                public void setOrgCityName(String orgCityName) {
                    this.orgCityName = orgCityName;
                }

                public String getDstCity() {
                    return dstCity;
                }

                public void setDstCity(String dstCity) {
                    this.dstCity = dstCity;
                }

                public String getDstCityName() {
                    return dstCityName;
                }

                public void setDstCityName(String dstCityName) {
                    this.dstCityName = dstCityName;
                }

                public double getBasePrice() {
                    return basePrice;
                }

                public void setBasePrice(double basePrice) {
                    this.basePrice = basePrice;
                }

                /**
                 * The return type is written fully qualified but is the same inner class as the
                 * field's type.
                 */
                public AirEntity.resonses.lines.airLine.airSeats getAirSeats() {
                    return airSeats;
                }

                public void setAirSeats(AirEntity.resonses.lines.airLine.airSeats airSeats) {
                    this.airSeats = airSeats;
                }

                /**
                 * Another wrapper level holding only the seat list, which is null until set.
                 */
                public class airSeats implements Serializable{
                    private List<AirSeat> airSeat;

                    public List<AirEntity.resonses.lines.airLine.airSeats.AirSeat> getAirSeat() {
                        return airSeat;
                    }

                    public void setAirSeat(List<AirEntity.resonses.lines.airLine.airSeats.AirSeat> airSeat) {
                        this.airSeat = airSeat;
                    }
                    /**
                     * One seat entry: airline code, seat code, service level, message text and two
                     * prices.
                     */
                    public class AirSeat implements Serializable{

                        private String airlineCode;
                        private String seatCode;
                        private String serviceLevel;
                        /**
                         * settlePrice and parPrice are independent doubles that read 0.0 when
                         * never set; no relation between them is enforced here.
                         */
                        private double settlePrice;
                        private double parPrice;
                        private String seatMsg;

                        public String getSeatMsg() {
                            return seatMsg;
                        }

                        public void setSeatMsg(String seatMsg) {
                            this.seatMsg = seatMsg;
                        }

                        public String getAirlineCode() {
                            return airlineCode;
                        }

                        public void setAirlineCode(String airlineCode) {
                            this.airlineCode = airlineCode;
                        }

                        public String getSeatCode() {
                            return seatCode;
                        }

                        public void setSeatCode(String seatCode) {
                            this.seatCode = seatCode;
                        }

                        public String getServiceLevel() {
                            return serviceLevel;
                        }

                        public void setServiceLevel(String serviceLevel) {
                            this.serviceLevel = serviceLevel;
                        }

                        public double getSettlePrice() {
                            return settlePrice;
                        }

                        public void setSettlePrice(double settlePrice) {
                            this.settlePrice = settlePrice;
                        }

                        public double getParPrice() {
                            return parPrice;
                        }

                        public void setParPrice(double parPrice) {
                            this.parPrice = parPrice;
                        }

                    }

                }
            }

        }

    }

}
