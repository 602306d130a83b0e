{"views": [
  {"name": "nqrcrv", "type": "CustomView", "customClass": "com.welsaria.lensify.nqrcrv",
   "left": "2%x", "top": "1%y", "width": "96%x", "height": "96%x", "color": "#FF000000"},
  {"name": "button2", "type": "Button", "text": "Torch", "textSize": 16,
   "left": "2%x", "top": "65%y", "width": "30.66%x", "height": "15%y"},
  {"name": "button1", "type": "Button", "text": "Scan", "textSize": 16,
   "left": "34.66%x", "top": "65%y", "width": "30.66%x", "height": "15%y"},
  {"name": "button3", "type": "Button", "text": "Close", "textSize": 16,
   "left": "67.33%x", "top": "65%y", "width": "30.66%x", "height": "15%y"},
  {"name": "label1", "type": "Label", "text": "Point the camera at a QR code", "textSize": 16,
   "textColor": "#FF000000", "gravity": "CENTER", "left": "2%x", "top": "81%y", "width": "96%x", "height": "12%y"}
]}
